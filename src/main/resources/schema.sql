CREATE TABLE IF NOT EXISTS review (
	review_id VARCHAR(64) PRIMARY KEY,
	protocol_id INTEGER NOT NULL,
	user_id VARCHAR(255),
	rating INTEGER,
	comment TEXT
);
